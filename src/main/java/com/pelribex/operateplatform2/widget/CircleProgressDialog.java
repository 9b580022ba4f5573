/*
 * Drives a progress dialog with a tip label, a percentage label and a progress bar whose max is
 * set to 100. initValues resets the views to a default tip and 0%, and setTip and setProgress
 * update them afterwards but do nothing while mBinding is null. isDialogShowing tracks the
 * fragment's onStart/onStop lifecycle.
 */
package com.pelribex.operateplatform2.widget;

import android.view.LayoutInflater;

import com.pelribex.operateplatform2.base.BaseDialogFragment;
import com.pelribex.operateplatform2.databinding.DialogCircleProgressLoadingBinding;

public class CircleProgressDialog extends BaseDialogFragment<DialogCircleProgressLoadingBinding> {
    private boolean isDialogShowing = false;

    @Override
    public void onStart() {
        super.onStart();
        isDialogShowing = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isDialogShowing = false;
    }

    public boolean isDialogShowing(){
        return isDialogShowing;
    }


    @Override
    protected void initValues() {
        mBinding.circleProgressTipTv.setText("处理中...");
        mBinding.circleProgressTv.setText("0%");
        mBinding.circleProgressBar.setMax(100);
        mBinding.circleProgressBar.setProgress(0);

    }

    @Override
    protected DialogCircleProgressLoadingBinding getBinding(LayoutInflater inflater){
        return  DialogCircleProgressLoadingBinding.inflate(inflater);
    }

    public void setTip(String msg){
        if (mBinding!=null){
            mBinding.circleProgressTipTv.setText(msg);
        }
    }
    /**
     * num is taken as a percentage already, so it should fall in the 0 to 100 range set in
     * initValues.
     */
    public void setProgress(int num){
        if (mBinding!=null){
            mBinding.circleProgressBar.setProgress(num);
            mBinding.circleProgressTv.setText(num+"%");
        }
    }

    public void setProgress(int num, int total){
        if (mBinding!=null){
            // Converts a count to a whole percentage: num 3 of total 8 gives 300 / 8 = 37 after
            // flooring. A total of 0 throws ArithmeticException.
            mBinding.circleProgressBar.setProgress(Math.floorDiv(num*100,total));
            mBinding.circleProgressTv.setText(Math.floorDiv(num*100,total)+"%");
        }
    }

}
