/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelribex.operateplatform2.widget;

public class CircleProgressDialog_$$ExternalSynthetic0 {}
