package com.ixvivik.tunguska.cpos.device;

/**
 * The device's SSL helper backed by the hardware security module; DeviceManager hands out one
 * per manager.
 */
public abstract class CposSsl {
}
