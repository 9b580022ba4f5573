/*
 * An EditText for numbers only, limited to CODE_LENGTH characters. A TextWatcher runs after every
 * change and passes the text to the listener as complete or incomplete. It therefore fires on each
 * edit, not only when the text crosses the length. setInputData fills the field in code and goes
 * through the same watcher.
 */
package com.pelribex.operateplatform2.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input for an SMS code of [CODE_LENGTH] digits: the listener hears when the code is complete
 * and when it becomes incomplete again.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * There is only one listener, and setting another replaces it. Changes made before it is set
     * are not reported.
     */
    private var listener: OnVerificationCodeCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter cuts off anything beyond CODE_LENGTH, so pasting 8 digits into the
        // empty field keeps the first 6.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty, so the listener then receives an empty string
                // as incomplete.
                val code = s?.toString() ?: ""
                if (code.length == CODE_LENGTH) {
                    listener?.verificationCodeComplete(code)
                } else {
                    listener?.verificationCodeIncomplete(code)
                }
            }
        })
    }

    fun setOnVerificationCodeCompleteListener(listener: OnVerificationCodeCompleteListener) {
        this.listener = listener
    }

    fun setInputData(data: String) {
        setText(data)
    }

    interface OnVerificationCodeCompleteListener {
        fun verificationCodeComplete(verificationCode: String?)
        fun verificationCodeIncomplete(verificationCode: String?)
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
