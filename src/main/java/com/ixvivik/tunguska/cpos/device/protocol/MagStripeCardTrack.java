/*
 * Splits raw magnetic-stripe track bytes into text fields, with one nested holder class per track.
 * The constructor parses the three tracks independently. Each parseTrackN returns null for a null,
 * empty or oversize array, and otherwise returns a holder whose mbParsed says whether field
 * extraction finished without an exception. getPAN, getExpireDate and isICCard then read from the
 * parsed tracks in a fixed order of preference. Fields are decoded with new String(byte[], int,
 * int), so the platform default charset applies.
 */
package com.ixvivik.tunguska.cpos.device.protocol;

import android.util.Log;

public class MagStripeCardTrack {
	
	private static final String TAG = "CPos-StripecardTrack";
	private static final int MASK = 0x1F;
	
	/**
	 * parseTrack3 fills only formatCode and PAN among these fields.
	 */
	public static class Track3 {
		public static final int TRACK_MAXIUM_LENGTH = 104;
		public static final int FieldSeparator = '=';
		
		String formatCode;
		String PAN;
		String countryCode;
		String currencyCode;
		String controlParam;
		String serielNumber;
		String peroidAuthMount;
		String secretNumber;
		String encryptionVerificationNUmber;
		String PINParam;
		String passwordRetryCount;
		String SAN_1_TAandSR;
		String TAandSR;
		String index;
		String periodLength;
		String SAN_2_TAandSR;
		String SAN_1;
		String SAN_2;
		String expireDate;
		String beginDate;
		String balance;
		String extendData;
		String TransferFlag;
		
		public boolean mbParsed;
		public byte[] rawData;
		
		
		@Override
    	public String toString() {
    		// Parsed tracks print their fields and unparsed ones print rawData as two lowercase
    		// hex digits per byte; any exception falls through to "Track Data Error".
    		try {
	    		if (mbParsed) {
	        		return "PAN:"+PAN+" Expire:"+expireDate;
	    		}else if (rawData != null){
	    			StringBuilder sb = new StringBuilder();
	    			for (int i=0; i<rawData.length; i++){
	    				sb.append(String.format("%02x",rawData[i]));
	    			}
	    			
	    			return ("rawData:"+sb.toString());
	    			
	    		} else{
	    			return "No track data include";
	    		}
    		}catch(Exception e){
    			
    		}
        	return "Track Data Error";
    	}
	}
	
	
	public static class Track2 {
		/**
		 * parseTrack2 returns null for longer input instead of parsing it.
		 */
		public static final int TRACK_MAXIUM_LENGTH = 37;
		public static final int FieldSeparator = '=';
		public static final int STX = ';';
		
		/**
		 * ISO/IEC 7813 define: primary account number 13~19  -- 8 bytes
		 * exceptions: 12-15 digits for private labels or card issuers     --
		 * exceptions: 20 digits in the future  --
		 */
		public String PAN;
		
		/**
		 * Expire Date 4 byte YYMM
		 * with the prefix '='. 
		 */
		public String ExpireDate;//YYMM
		
		/**
		 * 3 digit
		 */
		public String ServiceCode;
	
		public String extendedData;
		
		public byte[] rawData;
		public boolean mbParsed;
		
		public boolean isICCard() {
			// A service code starting with 2 or 6 counts as a chip card; ServiceCode must be
			// non-null, which holds once parseTrack2 succeeded.
			return ServiceCode.startsWith("6") || ServiceCode.startsWith("2");
		}
		
		@Override
    	public String toString() {
    		try {
	    		if (mbParsed) {
	        		return "PAN:"+PAN+" Expire:"+ExpireDate+" Service:"+ServiceCode+" extended:"+extendedData;
	    		}else if (rawData != null){
	    			StringBuilder sb = new StringBuilder();
	    			for (int i=0; i<rawData.length; i++){
	    				sb.append(String.format("%02x",rawData[i]));
	    			}
	    			
	    			return ("rawData:"+sb.toString());
	    			
	    		} else{
	    			return "No track data include";
	    		}
    		}catch(Exception e){
    			
    		}
        	return "Track Data Error";
    	}
	}
	
//	        1 BYTE   STX 
//	        1 BYTE   format code 
//	        13-19 BYTES primary account number PAN 
//	        1 BYTE   field separator 
//	        4 BYTES  expiration date YYMM 
//	        3 BYTES  service code 
//	        N BYTES  extended data   
//	        Format code, field separator, and expiration date are always present. Each piece of data of a track will begin 
//	        with STX character and end with ETX character.  
//	        
	public static class Track1 {
		/**
		 * parseTrack1 returns null for input longer than this.
		 */
		public static final int TRACK_MAXIUM_LENGTH = 76;
		public static final int FieldSeparator = '^';
		
		public String formatCode;
		
		
		public String PAN;
		
		/**
		 * holder Name
		 */
		public String holderName;
		/**
		 * Expire Date 4 byte YYMM
		 * with the prefix '^'. 
		 */
		public String ExpireDate;//YYMM
		
		/**
		 * 3 digit
		 */
		public String ServiceCode;
	
		public String extendedData;
	
		public byte[] rawData;
		public boolean mbParsed;
		
		@Override
    	public String toString() {
    		try {
	    		if (mbParsed) {
	        		return "PAN:"+PAN+" Expire:"+ExpireDate+" Service:"+ServiceCode+" extended:"+extendedData;
	    		}else if (rawData != null){
	    			StringBuilder sb = new StringBuilder();
	    			for (int i=0; i<rawData.length; i++){
	    				sb.append(String.format("%02x",rawData[i]));
	    			}
	    			
	    			return ("rawData:"+sb.toString());
	    			
	    		} else{
	    			return "No track data include";
	    		}
    		}catch(Exception e){
    			
    		}
        	return "Track Data Error";
    	}
	}
	
	public Track1 track1;
	public Track2 track2;
	public Track3 track3;
	public int trackIndex;
	
	public boolean bEffective;//the card is effective
	
	/**
	 * Construction, parsing data
	 * @param tracks1 raw track 1 data
	 * @param tracks2 raw track 2 data
	 * @param tracks3 raw track 3 data
	 */
	public MagStripeCardTrack(byte[] tracks1, byte[] tracks2, byte[] tracks3){
	 	
		{
			// Each track is parsed on its own, so a null or rejected array leaves only that track
			// null.
			track1 = parseTrack1(tracks1);
		}
		{
			track2 = parseTrack2(tracks2);
		}
		{
			track3 = parseTrack3(tracks3);
		}
		
		// Logs each track's success flag; a null track logs false.
		Log.e(TAG, "track1 parsed "+(track1 != null && track1.mbParsed));
		Log.e(TAG, "track2 parsed "+(track2 != null && track2.mbParsed));
		Log.e(TAG, "track3 parsed "+(track3 != null && track3.mbParsed));
		
	}
	
	public String getPAN() {
		// Preference is track 2, then 3, then 1; with none parsed, thirteen zeros are returned.
		if (track2!=null && track2.mbParsed)
			return track2.PAN;
		if (track3!=null && track3.mbParsed)
			return track3.PAN;
		if (track1!=null && track1.mbParsed)
			return track1.PAN;
		
		return "0000000000000";
	}
	
	public String getExpireDate() {
		// Track 3 is not consulted because parseTrack3 never sets an expiry; the result is "" when
		// neither track 1 nor track 2 parsed.
		if (track2!=null && track2.mbParsed)
			return track2.ExpireDate;
		
		if (track1!=null && track1.mbParsed)
			return track1.ExpireDate;
		
		return "";
	}
	
	/**
	 * Uses track 2 only when it is parsed; otherwise returns false.
	 */
	public boolean isICCard() {
		if (track2 != null && track2.mbParsed)
			return track2.isICCard();
		
		return false;
	}
	
//	Track3 parsing as below:
	public Track3 parseTrack3(byte[] rawTrack3Data) {
		if (rawTrack3Data == null || rawTrack3Data.length == 0 || rawTrack3Data.length > Track3.TRACK_MAXIUM_LENGTH) {
			return null;
		}else{
			Track3 tmp = new Track3();
			tmp.rawData = rawTrack3Data;
			int endPos = 0; 
			try {
				for (int i=0; i<rawTrack3Data.length; i++) {
					// Looks for '=' through Track2.FieldSeparator, the same character as Track3's.
					// With no '=', endPos stays 0 and the PAN length becomes -2, so the String
					// constructor throws and mbParsed ends false.
					if (rawTrack3Data[i] == Track2.FieldSeparator){
						endPos = i;
						break;
					}
				}
				
				// The first two bytes are the format code: "99123456=..." yields formatCode "99"
				// and PAN "123456".
				tmp.formatCode = new String(rawTrack3Data, 0, 2);
				tmp.PAN = new String(rawTrack3Data, 2, endPos-2);
				
				tmp.mbParsed = true; 
			
				return tmp;
			}catch(Exception e){
				e.printStackTrace();
			}
			
			tmp.mbParsed = false; 
			
			return tmp;
		}
	}
	
	public Track2 parseTrack2(byte[] rawTrack2Data) {
		if (rawTrack2Data == null || rawTrack2Data.length == 0 || rawTrack2Data.length > Track2.TRACK_MAXIUM_LENGTH) {
			return null;
		}else{
			Track2 tmp = new Track2();
			tmp.rawData = rawTrack2Data;
			int startPos = 0;
			int endPos = 0; 
			try {
				endPos = 0;
				for (int i=0; i<rawTrack2Data.length; i++) {
					// The PAN runs from index 0 up to the first '='. With no '=', endPos stays 0,
					// the PAN is empty and the expiry is read from index 1.
					if (rawTrack2Data[i] == Track2.FieldSeparator){
						endPos = i;
						break;
					}
				}
				
				startPos = endPos + 1;
				tmp.PAN = new String(rawTrack2Data, 0, endPos);
				// Expiry (4 bytes) and service code (3 bytes) are fixed width after the separator.
				// "1234567890123=2512101abc" gives PAN "1234567890123", expiry "2512", service
				// "101" and extended "abc".
				tmp.ExpireDate = new String(rawTrack2Data, startPos, 4);
				//goto next field
				startPos += 4;
				tmp.ServiceCode = new String(rawTrack2Data, startPos, 3);
				//goto next field
				startPos += 3;
				
				// Takes every remaining byte and may be empty; if fewer than 7 bytes follow the
				// separator, an earlier read throws and mbParsed stays false.
				tmp.extendedData = new String(rawTrack2Data, startPos, rawTrack2Data.length-startPos);
				
				tmp.mbParsed = true; 
			
				return tmp;
			}catch(Exception e){
				e.printStackTrace();
			}
			
			tmp.mbParsed = false; 
			
			return tmp;
		}
	}
	
	public Track1 parseTrack1(byte[] rawTrack1Data) {
		if (rawTrack1Data == null || rawTrack1Data.length == 0 || rawTrack1Data.length > Track1.TRACK_MAXIUM_LENGTH) {
			return null;
		}else{
			int length = rawTrack1Data.length;
			Track1 tmp = new Track1();
			tmp.rawData = rawTrack1Data;
			int startPos = 0;
			int endPos = 0; 
			try {
				// Layout is a 1-byte format code, the PAN up to '^', the holder name up to the
				// next '^', 4 expiry bytes, 3 service bytes and the rest.
				// "B1234567890123^AB/C^2512101xyz" splits into "B", "1234567890123", "AB/C",
				// "2512", "101" and "xyz".
				tmp.formatCode = new String(rawTrack1Data, 0, 1);
				startPos = 1;
				endPos = 1;
				//PAN
				for (int i=startPos; i<length; i++) {
					if (rawTrack1Data[i] == Track1.FieldSeparator){
						endPos = i;
						break;
					}
				}
				tmp.PAN = new String(rawTrack1Data, startPos, endPos-startPos);
				
				startPos = endPos+1;
				//holer name
				for (int i=startPos; i<length; i++) {
					if (rawTrack1Data[i] == Track1.FieldSeparator){
						endPos = i;
						break;
					}
				}
				tmp.holderName = new String(rawTrack1Data, startPos, endPos-startPos);
				
				//Expire Date
				startPos = endPos+1;
				endPos = startPos + 4;
				// Reads exactly 4 and then 3 bytes; input that ends sooner throws and is reported
				// as unparsed.
				tmp.ExpireDate = new String(rawTrack1Data, startPos, endPos-startPos);
				
				//service code
				startPos = endPos;
				endPos = startPos + 3;
				tmp.ServiceCode = new String(rawTrack1Data, startPos, endPos-startPos);
				
				startPos = endPos;
				endPos = length;
				tmp.extendedData = new String(rawTrack1Data, startPos, endPos-startPos);
				
				tmp.mbParsed = true; 
			
				return tmp;
			}catch(Exception e){
				e.printStackTrace();
			}
			
			tmp.mbParsed = false; 
			
			return tmp;
		}
	}
}
