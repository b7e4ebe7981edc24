/*
 * A TextView that draws its content turned a quarter turn and carries a column number fixed at
 * construction; draw() rotates the canvas before normal drawing runs.
 */
package com.velleren.logicaldetective;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public class VerticalTextView extends TextView {
    private final boolean topDown;
    private final int colNumber;

    public VerticalTextView(Context context, int colNumber) {
        super(context);

        // topDown is final and set only here, so draw() always takes the counter-clockwise branch.
        this.topDown = false;
        this.colNumber = colNumber;
    }

    @Override
    public void draw(Canvas canvas) {
        if (topDown) {
            canvas.translate(getHeight(), 0);
            canvas.rotate(90);
        } else {
            // Shifting down by the width and then rotating -90 degrees makes the text read bottom
            // to top.
            canvas.translate(0, getWidth());
            canvas.rotate(-90);
        }

        canvas.clipRect(0, 0, getWidth(), getHeight());

        super.draw(canvas);
    }

    public int getColNumber() {
        return colNumber;
    }
}
