/*
 * Installs text watchers that keep a field's text a decimal with at most two fractional digits and
 * then pass it to a callback. All work happens in onTextChanged: text is cut after two decimals, a
 * leading zero followed by anything but a dot leaves just "0", and "0.00" becomes "0.01". Each
 * rewrite calls setText, which runs the same onTextChanged again on the new text. The functions
 * differ only in receiver type and in the tilde check of the last one.
 */
package app.textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

// Keeps at most two decimal places, drops a leading zero that is not followed by "." and raises "0.00" to "0.01".
fun EditText.addDecimalWatcher(doTextChangedBlock: (CharSequence, Int, Int, Int) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var safes: CharSequence = s ?: ""
            // "12.345" has 6 - 1 - 2 = 3 decimals, so it is cut to subSequence(0, 5) = "12.34".
            // This rewrite does not return, so the shortened text also goes through the checks
            // below.
            if (safes.toString().contains(".") && (safes.length.minus(1).minus(safes.toString().indexOf("."))) > 2) {
                safes = safes.toString().subSequence(0, safes.toString().indexOf(".") + 2 + 1)
                this@addDecimalWatcher.setText(safes)
                this@addDecimalWatcher.setSelection(safes.length)
            }
            // For input such as "05", the field is reduced to "0" and the callback is skipped
            // here; the nested call from setText then reports "0".
            if (safes.toString().startsWith("0") && safes.toString().trim().length > 1) {
                val charstr = safes.toString().substring(1, 2)
                if (charstr != ".") {
                    this@addDecimalWatcher.setText(safes.subSequence(0, 1))
                    this@addDecimalWatcher.setSelection(1)
                    return
                } else {
                    // Only a string of exactly two decimals after "0." is tested. "0.001" is first
                    // cut to "0.00", and 0.0 < 0.01 then sets "0.01"; "0.0" is left alone.
                    if (safes.toString().length == 4) {
                        if (safes.toString().toDouble() < 0.01) {
                            this@addDecimalWatcher.setText("0.01")
                            this@addDecimalWatcher.setSelection(this@addDecimalWatcher.text.toString().trim().length)
                            return
                        }
                    }
                }
            }
            // The callback gets the possibly shortened text, but start, before and count still
            // describe the original edit.
            doTextChangedBlock(safes, start, before, count)
        }
    })
}

/**
 * Runs the same steps as addDecimalWatcher; AppCompatEditText is an EditText, so both behave
 * alike.
 */
fun AppCompatEditText.addAppCompatDecimalWatcher(doTextChangedBlock: (CharSequence, Int, Int, Int) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var safes: CharSequence = s ?: ""
            if (safes.toString().contains(".") && (safes.length.minus(1).minus(safes.toString().indexOf("."))) > 2) {
                safes = safes.toString().subSequence(0, safes.toString().indexOf(".") + 2 + 1)
                this@addAppCompatDecimalWatcher.setText(safes)
                this@addAppCompatDecimalWatcher.setSelection(safes.length)
            }
            if (safes.toString().startsWith("0") && safes.toString().trim().length > 1) {
                val charstr = safes.toString().substring(1, 2)
                if (charstr != ".") {
                    this@addAppCompatDecimalWatcher.setText(safes.subSequence(0, 1))
                    this@addAppCompatDecimalWatcher.setSelection(1)
                    return
                } else {
                    if (safes.toString().length == 4) {
                        if (safes.toString().toDouble() < 0.01) {
                            this@addAppCompatDecimalWatcher.setText("0.01")
                            this@addAppCompatDecimalWatcher.setSelection(this@addAppCompatDecimalWatcher.text.toString().trim().length)
                            return
                        }
                    }
                }
            }
            doTextChangedBlock(safes, start, before, count)
        }
    })
}

// Same as addDecimalWatcher, but ignores text that contains "~".
fun EditText.addDecimalWatcherSkipTilde(doTextChangedBlock: (CharSequence, Int, Int, Int) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text containing "~" is neither rewritten nor passed on; null or empty text reaches
            // the callback as "".
            if (!s.isNullOrEmpty() && s.contains("~")) {
                return
            }
            var safes: CharSequence = s ?: ""
            if (safes.toString().contains(".") && (safes.length.minus(1).minus(safes.toString().indexOf("."))) > 2) {
                safes = safes.toString().subSequence(0, safes.toString().indexOf(".") + 2 + 1)
                this@addDecimalWatcherSkipTilde.setText(safes)
                this@addDecimalWatcherSkipTilde.setSelection(safes.length)
            }
            if (safes.toString().startsWith("0") && safes.toString().trim().length > 1) {
                val charstr = safes.toString().substring(1, 2)
                if (charstr != ".") {
                    this@addDecimalWatcherSkipTilde.setText(safes.subSequence(0, 1))
                    this@addDecimalWatcherSkipTilde.setSelection(1)
                    return
                } else {
                    if (safes.toString().length == 4) {
                        if (safes.toString().toDouble() < 0.01) {
                            this@addDecimalWatcherSkipTilde.setText("0.01")
                            this@addDecimalWatcherSkipTilde.setSelection(this@addDecimalWatcherSkipTilde.text.toString().trim().length)
                            return
                        }
                    }
                }
            }
            doTextChangedBlock(safes, start, before, count)
        }
    })
}
