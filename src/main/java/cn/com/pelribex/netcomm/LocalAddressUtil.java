/*
 * Finds the address to report as this device's own. It walks the network interfaces in the order
 * the platform lists them and takes the first address the filter accepts; failing that it falls
 * back to getLocalHost, and on any exception to the loopback address.
 */
package cn.com.pelribex.netcomm;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 本机地址：第一块启用的非回环网卡上、过滤器接受的IPv4地址，都没有时为InetAddress.getLocalHost()
 */
public class LocalAddressUtil {

	private static LocalIpFilter localIpFilter = new LocalIpFilter() {
		@Override
		public boolean use(NetworkInterface ni, InetAddress address) {
			// Only the address is tested, so IPv6 addresses are passed over even on a suitable
			// interface.
			return address instanceof Inet4Address && !address.isLoopbackAddress();
		}
	};

	public static InetAddress getLocalAddress0() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			// getNetworkInterfaces can return null when the device has no interfaces, hence the
			// null check.
			while (interfaces != null && interfaces.hasMoreElements()) {
				NetworkInterface ni = interfaces.nextElement();
				// Skips interfaces that are down, loopback or virtual sub-interfaces, so only
				// real, active links are searched.
				if (!ni.isUp() || ni.isLoopback() || ni.isVirtual()) {
					continue;
				}
				Enumeration<InetAddress> addresses = ni.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (localIpFilter.use(ni, address)) {
						return address;
					}
				}
			}
			return InetAddress.getLocalHost();
		} catch (Exception e) {
			// Any exception gives the loopback address, so callers always get an address and never
			// an exception.
			return InetAddress.getLoopbackAddress();
		}
	}
}
