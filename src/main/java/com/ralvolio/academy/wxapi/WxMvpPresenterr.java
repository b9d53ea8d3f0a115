/*
 * Empty BasePresenter subclass that adds no members or behavior.
 */
package com.ralvolio.academy.wxapi;

import com.softgarden.baselibrary.base.BasePresenter;

public class WxMvpPresenterr extends BasePresenter {
}
