/*
 * Holds no fields or methods; its only content is a suppressed unused warning.
 */
package com.pelribex.operateplatform2.bean;

@SuppressWarnings("unused")
public class CardBean_$$ExternalSynthetic0 {
}
