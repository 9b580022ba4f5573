/*
 * Unchecked exception that the WebSocket client handler throws to end handling of a message it has
 * already dealt with.
 */
package cn.com.pelribex.netcomm.ws;

public class BreakException extends RuntimeException{
	public BreakException(String message) {  
        super(message);  
    }  
}
