package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Layered drawable that cross-fades between its layers by animating the alpha of each layer
 * towards its target visibility.
 */
public final class CrossfadeLayerDrawable extends Drawable implements Drawable.Callback, dmd, cmd {

  /** Duration of fade */
  public int duration;
  /** Index of the layer whose target visibility sets {@link #pendingEnd} when a fade starts. */
  public int currentIndex;
  /** Tracker for current animation state: 0 starting, 1 running, anything else finished. */
  public int animState;

  /**
   * Uptime in milliseconds when the current fade started. Progress is measured from it.
   */
  public long startTime;
  /**
   * Per-layer alpha copied from currentAlpha when a fade starts. updateAlphas moves each value
   * from here by up to 255.
   */
  public int[] startAlpha;
  /** Current alpha (0-255) of each layer. */
  public int[] currentAlpha;
  /** Target visibility setting for each child drawable */
  public boolean[] targetVisible;

  /**
   * When set, transform and bounds queries go to this parent instead.
   */
  public dmd parent;
  /** Set when a fade starts towards a visible current layer; cleared when the fade finishes. */
  public boolean pendingEnd;
  /** The drawables drawn with the animated alpha. */
  public Drawable[] snapshotLayers;
  /** The array of drawables representing this layer drawable. */
  public Drawable[] layers;
  public ln3[] layerStates;
  /** The alpha applied on top of each layer's animated alpha. */
  public int alpha;
  /**
   * Indicates whether the drawable and its children have stateful properties. Use {@link
   * #isStateful()} to access.
   */
  public boolean stateful;
  /** Indicates whether {@link #stateful} is up to date. */
  public boolean statefulValid;
  /** Indicates whether the drawable has been mutated. */
  public boolean mutated;

  /** Indicates whether layers are mutated before their alpha is set while drawing. */
  public boolean mutateOnDraw;

  /** Nesting count; {@link #invalidateSelf()} has no effect while it is non-zero. */
  public int lockCount;
  /** Temporary rect used when collecting layer padding. */
  public Rect paddingTemp;
  /** State object storing color filter data. */
  public ut5 colorFilterHolder;

  /**
   * Ends a batch of child updates. {@link #invalidateSelf()} only takes effect once the lock
   * count is back to zero.
   */
  public final void endBatch() {
    lockCount--;
    invalidateSelf();
  }

  /**
   * Ends any fade at once, with each layer fully shown or hidden. currentAlpha and targetVisible
   * must be at least as long as snapshotLayers.
   */
  public final void snapToTarget() {
    animState = 2;
    for (int i = 0; i < snapshotLayers.length; i++) {
      currentAlpha[i] = targetVisible[i] ? 255 : 0;
    }
    invalidateSelf();
  }

  @Override
  public final void setHotspot(float x, float y) {
    Drawable[] layers = this.layers;
    for (int i = 0; i < layers.length; i++) {
      if (layers[i] != null) {
        layers[i].setHotspot(x, y);
      }
    }
  }

  @Override
  public final void draw(Canvas canvas) {
    Drawable[] layers = snapshotLayers;
    int[] alpha = currentAlpha;
    boolean done = false;
    switch (animState) {
      case 0:
        // animation starting
        System.arraycopy(alpha, 0, startAlpha, 0, layers.length);
        startTime = SystemClock.uptimeMillis();
        // A zero duration uses progress 1, which always reaches every target in this frame. The
        // division in the running state therefore never sees zero.
        done = updateAlphas(duration == 0 ? 1F : 0F);
        // remember that the current layer is being faded in
        if (!pendingEnd && currentIndex >= 0 && currentIndex < targetVisible.length) {
          // Only set at the start of a fade and only if not already pending. An out-of-range
          // currentIndex leaves it unchanged.
          pendingEnd = targetVisible[currentIndex];
        }
        animState = done ? 2 : 1;
        break;
      case 1:
        // animation in progress
        wef.f(duration > 0);
        // Progress is not clamped and passes 1 once duration has elapsed; updateAlphas clamps the
        // result. For example, duration 300 with 150 ms elapsed gives 0.5, taking a fading-in
        // layer from 0 to 127.
        float p = (float) (SystemClock.uptimeMillis() - startTime) / duration;
        done = updateAlphas(p);
        animState = done ? 2 : 1;
        break;
      default:
        done = true;
        break;
    }
    for (int i = 0; i < layers.length; i++) {
      Drawable layerDrawable = layers[i];
      // Scale each layer's animated alpha by the overall alpha
      int currentAlpha = (int) Math.ceil( alpha[i] * this.alpha /255d);
      // The ceiling keeps any nonzero product at 1 or more, e.g. 127 * 128 / 255 = 63.75 becomes
      // 64. Layers at 0 are not drawn.
      if (layerDrawable != null && currentAlpha > 0) {
        // While the count is raised, invalidateSelf, also when reached through invalidateDrawable,
        // does nothing. Setting the alpha therefore requests no extra frame. The layer is drawn
        // after the count is restored.
        lockCount++;
        if (mutateOnDraw) {
          layerDrawable.mutate();
        }
        layerDrawable.setAlpha(currentAlpha);
        lockCount--;
        layerDrawable.draw(canvas);
      }
    }
    if (done) {
      // animation finished
      if (pendingEnd) {
        pendingEnd = false;
      }
    } else {
      // animation not finished yet, draw again
      invalidateSelf();
    }
  }

  /**
   * Update the alpha of all the layers for the given animation progress. Returns true once every
   * layer has reached its target alpha.
   */
  public final boolean updateAlphas(float interpolatedTime) {
    boolean done = true;
    for (int i = 0; i < snapshotLayers.length; i++) {
      boolean visible = targetVisible[i];
      // Visible layers rise and hidden layers fall by 255 times the progress, starting from their
      // start alpha.
      int targetAlpha = visible ? 0xFF : -0xFF;
      currentAlpha[i] = (int) (startAlpha[i] + targetAlpha * interpolatedTime);
      if (currentAlpha[i] < 0) {
        currentAlpha[i] = 0;
      }
      if (currentAlpha[i] > 0xFF) {
        currentAlpha[i] = 0xFF;
      }
      // A hidden layer is done at 0, and a visible one only at exactly 255.
      done &= visible ? currentAlpha[i] == 0xFF : currentAlpha[i] <= 0;
    }
    return done;
  }

  @Override
  public final int getAlpha() {
    return alpha;
  }

  @Override
  public final void setAlpha(int alpha) {
    if (this.alpha != alpha) {
      this.alpha = alpha;
      invalidateSelf();
    }
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    // Kept in colorFilterHolder, which setChild passes each new layer to.
    colorFilterHolder.e = colorFilter;
    colorFilterHolder.b = colorFilter != null;
    for (int i = 0; i < layers.length; i++) {
      Drawable drawable = layers[i];
      if (drawable != null) {
        drawable.setColorFilter(colorFilter);
      }
    }
  }

  @Override
  public final void setDither(boolean dither) {
    colorFilterHolder.c = dither ? 1 : 0;
    for (int i = 0; i < layers.length; i++) {
      Drawable drawable = layers[i];
      if (drawable != null) {
        drawable.setDither(dither);
      }
    }
  }

  @Override
  public final void setFilterBitmap(boolean filter) {
    colorFilterHolder.d = filter ? 1 : 0;
    for (int i = 0; i < layers.length; i++) {
      Drawable drawable = layers[i];
      if (drawable != null) {
        drawable.setFilterBitmap(filter);
      }
    }
  }

  /**
   * Returns the drawable stored in the specified layer, which may be {@code null}.
   *
   * @param index Index of the layer to return, must be between 0 and the number of layers - 1
   * @return The {@link android.graphics.drawable.Drawable} at the specified layer or {@code null}
   *     if not set
   */
  public final Drawable getChild(int index) {
    Drawable[] layers = this.layers;
    wef.b(index >= 0);
    wef.b(index < layers.length);
    return layers[index];
  }

  /**
   * Sets (or replaces) a drawable in the specified layer.
   *
   * @param index Index of the layer to modify, must be between 0 and the number of layers - 1
   * @param drawable The drawable to place in the specified layer
   * @return Returns the {@link android.graphics.drawable.Drawable} previously in the specified
   *     layer
   */
  public final Drawable setChild(int index, Drawable drawable) {
    wef.b(index >= 0);
    wef.b(index < layers.length);
    Drawable oldDrawable = layers[index];
    // Setting the same drawable again changes nothing and returns it.
    if (drawable != oldDrawable) {
      // A new layer is mutated if this drawable already was, so it does not share state with other
      // users of that drawable.
      if (drawable != null && mutated) {
        drawable.mutate();
      }
      xvf.l(layers[index], null, null);
      xvf.l(drawable, null, null);
      ut5 properties = colorFilterHolder;
      if (drawable != null && properties != null) {
        properties.a(drawable);
      }
      xvf.c(drawable, this);
      xvf.l(drawable, this, this);
      // A new layer may change whether this drawable is stateful, so isStateful recomputes on its
      // next call.
      statefulValid = false;
      layers[index] = drawable;
      invalidateSelf();
    }
    return oldDrawable;
  }

  /**
   * Sets whether this Drawable is visible. A value of true means it should be drawn.
   *
   * <p>The value is propagated to all layers.
   */
  @Override
  public final boolean setVisible(boolean visible, boolean restart) {
    boolean changed = super.setVisible(visible, restart);
    for (int i = 0; i < layers.length; i++) {
      Drawable drawable = layers[i];
      if (drawable != null) {
        drawable.setVisible(visible, restart);
      }
    }
    return changed;
  }

  @Override
  public final int getOpacity() {
    Drawable[] layers = this.layers;
    // No layers is reported as transparent.
    if (layers.length == 0) {
      return PixelFormat.TRANSPARENT;
    }
    int op = PixelFormat.OPAQUE;
    for (int i = 1; i < layers.length; i++) {
      if (layers[i] != null) {
        op = Drawable.resolveOpacity(op, layers[i].getOpacity());
      }
    }
    return op;
  }

  @Override
  public final boolean isStateful() {
    if (!statefulValid) {
      stateful = false;
      for (int i = 0; i < layers.length; i++) {
        stateful |= layers[i] != null && layers[i].isStateful();
      }
      statefulValid = true;
    }
    return stateful;
  }

  @Override
  public final boolean onStateChange(int[] state) {
    boolean changed = false;
    for (int i = 0; i < layers.length; i++) {
      Drawable d = layers[i];
      if (d != null && d.setState(state)) {
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean onLevelChange(int level) {
    boolean changed = false;
    for (int i = 0; i < layers.length; i++) {
      Drawable d = layers[i];
      if (d != null && d.setLevel(level)) {
        changed = true;
      }
    }

    return changed;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    for (int i = 0; i < layers.length; i++) {
      Drawable d = layers[i];
      if (d != null) {
        d.setBounds(bounds);
      }
    }
  }

  @Override
  public final int getIntrinsicWidth() {
    int width = -1;
    for (int i = 0; i < layers.length; i++) {
      Drawable d = layers[i];
      if (d != null) {
        width = Math.max(width, d.getIntrinsicWidth());
      }
    }
    // The result is the largest layer width, or -1 when no layer reports a positive one.
    return width > 0 ? width : -1;
  }

  @Override
  public final int getIntrinsicHeight() {
    int height = -1;
    for (int i = 0; i < layers.length; i++) {
      Drawable d = layers[i];
      if (d != null) {
        height = Math.max(height, d.getIntrinsicHeight());
      }
    }
    return height > 0 ? height: -1;
  }

  @Override
  public final boolean getPadding(Rect padding) {
    // Reset to 0.
    padding.left = 0;
    padding.top = 0;
    padding.right = 0;
    padding.bottom = 0;

    // Take the maximum padding of all containing layers.
    final Rect r = paddingTemp;
    for (int i = 0; i < layers.length; i++) {
      final Drawable d = layers[i];
      if (d == null) {
        continue;
      }
      d.getPadding(r);
      padding.left = Math.max(padding.left, r.left);
      padding.top = Math.max(padding.top, r.top);
      padding.right = Math.max(padding.right, r.right);
      padding.bottom = Math.max(padding.bottom, r.bottom);
    }
    // Always reports padding, even when every side is 0. Each side is the largest value of any
    // layer.
    return true;
  }

  @Override
  public final Drawable mutate() {
    for (int i = 0; i < layers.length; i++) {
      Drawable drawable = layers[i];
      if (drawable != null) {
        drawable.mutate();
      }
    }
    mutated = true;
    return this;
  }

  @Override
  public final void invalidateSelf() {
    if (lockCount == 0) {
      super.invalidateSelf();
    }
  }

  @Override
  public final void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }

  @Override
  public final void j(dmd parent) {
    this.parent = parent;
  }

  @Override
  public final void e(Matrix transform) {
    // Without a parent the transform is reset to identity.
    if (parent != null) {
      parent.e(transform);
    } else {
      transform.reset();
    }
  }

  @Override
  public final void p(RectF bounds) {
    // Without a parent these are this drawable's own bounds.
    if (parent != null) {
      parent.p(bounds);
    } else {
      bounds.set(getBounds());
    }
  }
}
