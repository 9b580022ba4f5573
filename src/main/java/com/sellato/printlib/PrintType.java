/*
 * Enumerates print types, each paired with a fixed integer code.
 */
package com.sellato.printlib;

public  enum PrintType {

    PRINT_TYPE_NONE(0),
    PRINT_TYPE_BT(1),
    PRINT_TYPE_SP(2),
    PRINT_TYPE_SPN(3)
    ;

    private int type = 0;
    PrintType(int type) {
        this.type = type;
    }
}
