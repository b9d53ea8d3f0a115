package com.ralvolio.academy.app;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.Screens;

/**
 * Robolectric runs every test with this App (it takes "Test" + the Application's name when there
 * is one): the stand-in backend is up, with its sample replies, before the app makes a request,
 * and the app's io work (its requests) is counted, so Screens.settle can wait for it.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            Backend.start();
            Screens.track();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
