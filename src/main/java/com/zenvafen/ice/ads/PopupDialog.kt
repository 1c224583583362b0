/*
 * Builds its layout in code: a three-line text field above a confirm button, stacked vertically.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import com.pelvivel.superpower.R as AppR

/** The feedback box of the tool settings: a text field; submitting a non-empty text closes it. */
class PopupDialog(context: Context) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(context).apply { minLines = 3 }
        val submit = Button(context).apply { setText(AppR.string.confirm_tool) }
        submit.setOnClickListener {
            // A blank or whitespace-only text leaves the dialog open, because isNotBlank fails.
            if (input.text.isNotBlank()) dismiss()
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is in raw pixels, so its visual size varies with screen density.
            setPadding(48, 48, 48, 48)
            addView(input)
            addView(submit)
        })
    }
}
