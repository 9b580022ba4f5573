package com.pelribex.operateplatform2;

/**
 * Dummy class to trigger Data Binding generation from command line.
 */
public class DataBindingTriggerClass {
}
