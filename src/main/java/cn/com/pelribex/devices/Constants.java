/*
 * Integer identifiers for each supported payment terminal type. Values are unique but are not
 * declared in numeric order: 15 comes after 17, and every number from 0 to 23 is used exactly
 * once.
 */
package cn.com.pelribex.devices;

/**
 * 设备类型
 */
public class Constants
{
	public final static int NORMAL = 0;

	public final static int LKL = 1;

	public final static int JALRARIX = 2;

	public final static int ZHANGBEI = 3;

	public final static int HEZIZHIFU = 4;

	public final static int SHANGMI = 5;

	public final static int MEITUAN = 6;

	public final static int UMS = 7;

	public final static int CPOS = 8;

	public final static int FEIPOS = 9;

	public final static int MiniWang = 10;

	public final static int ShanDe = 11;

	public final static int ZhongXin = 12;

	public final static int SHANGMIV1S = 13;

	public final static int JianShe = 14;

	public final static int SHANGMIP1 = 16;

	public final static int P2 = 17;
	public final static int TongLian = 15;

	public final static int WangPlus = 18;

	public static final int A3 = 19;

	public static final int P2Lite = 20;

	public static final int P2Tong = 21;
	public static final int A7 = 22;
	public static final int A8 = 23;
}
