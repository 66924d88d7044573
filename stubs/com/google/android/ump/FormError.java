/*
 * Stand-in for the UMP consent SDK (Google User Messaging Platform), part of an ad service that is
 * not rebuilt here: consent is never required, so no form is ever shown. Only the members this
 * project calls.
 */
package com.google.android.ump;

/**
 * An error from a consent update or form. This stand-in never raises one, so nothing builds it;
 * callers only see null.
 */
public final class FormError {

    private FormError() {
    }
}
