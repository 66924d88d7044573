/*
 * Tracks every finger on the view in a map from pointer id to position and draws a circle at each
 * one. onTouchEvent adds, moves or drops entries by action, then calls invalidate so onDraw paints
 * the current set. The map is the only state the two methods share.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Multi-touch canvas: draws a filled circle under every finger while it touches the view. A mark
 * follows its finger and goes away when that finger lifts.
 */
public class DrawView extends View {

    /** Radius of a mark in dp. */
    private static final float MARK_RADIUS_DP = 40f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Current position of each finger on the view, keyed by pointer id. */
    private final SparseArray<PointF> touches = new SparseArray<>();
    /**
     * Mark radius in pixels, fixed at construction; at density 2.0 the 40 dp mark becomes 80 px.
     */
    private final float radius;

    public DrawView(Context context) {
        // Delegates so the paint colour and radius are set whichever constructor is used.
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.maincolor, context.getTheme()));
        radius = MARK_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked action drops the pointer index bits, so a later finger's down or up matches
        // the POINTER cases whatever its index.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = event.getActionIndex();
                // The action index picks the finger that changed; a reused pointer id overwrites
                // its old entry.
                touches.put(event.getPointerId(index), new PointF(event.getX(index), event.getY(index)));
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    PointF point = touches.get(event.getPointerId(i));
                    // Skips pointers with no recorded down, so a move never creates a mark.
                    if (point != null) point.set(event.getX(i), event.getY(i));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touches.remove(event.getPointerId(event.getActionIndex()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP comes with the last finger and CANCEL aborts the gesture, so every mark goes.
                touches.clear();
                break;
            default:
                // Other actions skip the redraw and take the default handling.
                return super.onTouchEvent(event);
        }
        // Returning true keeps the later events of the gesture coming to this view.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < touches.size(); i++) {
            PointF point = touches.valueAt(i);
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
    }
}
