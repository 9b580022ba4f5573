/*
 * Adds nothing to BaseViewModel; it only supplies a concrete view model type.
 */
package com.pelribex.operateplatform2.base;

public class EmptyViewModel extends BaseViewModel {
    //这个类仅用来占位，无任何意义
}
