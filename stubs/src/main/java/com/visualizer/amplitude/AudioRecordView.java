// Stand-in for AudioRecordView (com.visualizer.amplitude, not served): shows the recording level as a row of
// bars, one per update, newest on the right; bars that no longer fit scroll off to the left. Its fields keep
// the names its callers use: f is the x of the next bar, g the bar heights, h the bar positions, e the time of
// the last update.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public class AudioRecordView extends View {

  /** The largest value MediaRecorder.getMaxAmplitude reports. */
  private static final float MAX_AMPLITUDE = 32767f;

  public float f;
  public final ArrayList<Float> g = new ArrayList<>();
  public final ArrayList<Float> h = new ArrayList<>();
  public long e;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float chunkWidth;
  private final float chunkSpace;
  private final float chunkMinHeight;

  public AudioRecordView(Context context) {
    this(context, null);
  }

  public AudioRecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    chunkWidth = 2 * density;
    chunkSpace = density;
    chunkMinHeight = 3 * density;
    paint.setColor(Color.GRAY);
    paint.setStrokeWidth(chunkWidth);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  /** Adds a bar for the amplitude and redraws; the view must be laid out. */
  public void update(int amplitude) {
    if (getHeight() == 0) {
      Log.w("AudioRecordView", "You must call the update fun when the view is displayed");
      return;
    }
    b(amplitude);
    invalidate();
    e = System.currentTimeMillis();
  }

  /** Clears the bars. */
  public void recreate() {
    f = 0f;
    h.clear();
    g.clear();
    invalidate();
  }

  public void b(int amplitude) {
    float step = chunkWidth + chunkSpace;
    if (f + step > getWidth() && !g.isEmpty()) {
      g.remove(0);
      h.remove(0);
      for (int i = 0; i < h.size(); i++) {
        h.set(i, h.get(i) - step);
      }
      f -= step;
    }
    float height = Math.max(chunkMinHeight, Math.min(1f, amplitude / MAX_AMPLITUDE) * getHeight());
    g.add(height);
    h.add(f + chunkWidth / 2);
    f += step;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float middle = getHeight() / 2f;
    for (int i = 0; i < g.size(); i++) {
      float half = g.get(i) / 2;
      canvas.drawLine(h.get(i), middle - half, h.get(i), middle + half, paint);
    }
  }
}
