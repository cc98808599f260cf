/*
 * An EditText with just the two standard constructors, so it can be built in code or inflated from
 * layout XML with attributes.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialogs, whose colours, shadow and font the tools change.
 */
public class StyledEditText extends EditText {
    public StyledEditText(Context context) {
        super(context);
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
