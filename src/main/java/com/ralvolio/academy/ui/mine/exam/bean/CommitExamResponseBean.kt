/*
 * Response wrapper that holds the CommitInfo result of a submission.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class CommitExamResponseBean (
        val info: CommitInfo
)
