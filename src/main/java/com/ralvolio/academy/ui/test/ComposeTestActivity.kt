/*
 * Opens an activity whose Compose setContent block is empty, so nothing is composed on screen.
 */
package com.ralvolio.academy.ui.test

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class ComposeTestActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }
}
