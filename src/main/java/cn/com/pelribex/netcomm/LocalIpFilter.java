/*
 * Predicate over a network interface and one of its addresses, returning whether to use that pair.
 */
package cn.com.pelribex.netcomm;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * 
 * 本地ip过滤器
 *
 */
public interface LocalIpFilter {
	boolean use(NetworkInterface ni, InetAddress address) throws SocketException ;
}
