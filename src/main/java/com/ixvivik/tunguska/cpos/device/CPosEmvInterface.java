/*
 * Defines only the contract; every method is abstract, so what each int result means comes from
 * the subclass that implements it. A client calls initialize before anything else, loads the
 * parameter tables with the clear and add pairs, then opens the readers, waits for a card and
 * calls processNext step by step. The set methods answer the kernel's requests along the way.
 */
package com.ixvivik.tunguska.cpos.device;

import android.os.Handler;

/**
 * The EMV kernel as a client sees it: open the card readers, wait for a card, then run the EMV
 * transaction step by step; kernel messages arrive on the Handler given to initialize.
 */
public abstract class CPosEmvInterface {
    public abstract int openReaders(int readersType);

    /**
     * Amounts can be given as strings or as bytes; each of the two amounts has both forms.
     */
    public abstract int setTransAmount(String amount);

    public abstract int setOtherAmount(String amount);

    public abstract int waitForCard(int timeout);

    public abstract void closeReader(int readersType);

    public abstract int getCardType();

    /**
     * Output methods fill a byte array the caller allocates instead of returning one, so the
     * caller chooses the buffer size.
     */
    public abstract int getCardATR(byte[] ATR_buffer);

    public abstract int transmit(byte[] inBuf, byte[] outBuf);

    /**
     * Everything the kernel reports later arrives on this Handler, so it should be given before
     * the readers are opened.
     */
    public abstract void initialize(Handler handler);

    public abstract int isTagPresent(int tag);

    public abstract int getTagData(int tag, byte[] buff);

    public abstract int getTagListData(int[] tagList, int length, byte[] buff);

    public abstract int setTagData(int tag, byte[] inBuf);

    public abstract int preprocessQPBOC();

    public abstract void transInitialize();

    public abstract String getVersionString();

    public abstract int setTransAmount(byte[] amount);

    public abstract int setOtherAmount(byte[] amount);

    public abstract int setTransType(byte transType);

    public abstract int setKernelType(byte kernelType);

    public abstract byte getKernelType();

    /**
     * Runs one step of the transaction at a time; between calls the client answers with the set
     * methods below.
     */
    public abstract int processNext();

    public abstract int isNeedAdvice();

    public abstract int isNeedSignature();

    public abstract int setForceOnline(int mForceOnline);

    public abstract int getCardRecord(byte[] tlvRecord);

    public abstract int getCardCandidateList(byte[] CandidateListRecord);

    public abstract int setCardCandidateListResult(int index);

    public abstract int setIdCheckResult(int result);

    public abstract int setOnlinePinEntered(int isPinEntered);

    public abstract int setPinByPassConfirmed(int PinPassConfirmed);

    public abstract int setOnlineResult(int result, byte[] resp, byte[] iccRespData);

    /**
     * Each parameter table has a clear method and an add method that takes one record per call, so
     * reloading a table means clearing it and then adding each record again.
     */
    public abstract int clearAidParam();

    public abstract int addAidParam(byte[] tlvAidData);

    public abstract int clearCAPKParam();

    public abstract int addCAPKParam(byte[] tlvCapkData);

    public abstract int setTerminalParam(byte[] tlvTermData);

    public abstract int clearExceptionFile();

    public abstract int addExceptionFile(byte[] excpFileData);

    public abstract int clearRevokedCert();

    public abstract int addRevokedCert(byte[] revokedCertData);

    /**
     * Unlike closeReader, this returns a status.
     */
    public abstract int close();
}
