/*
 * Copies each animation frame's value onto holder.view, with kind choosing the property: 0 sets
 * alpha, 1 sets a uniform scale, and any other value sets vertical translation. holder must be
 * assigned before the animator runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    
    public AnimatedViewHolder holder;
    public final int kind;
    
    public AnimatedViewUpdater(int kind) {
        
        this.kind = kind;
        
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        
        switch (kind) {
            
            case 0:
                
                // Kinds 0 and 1 expect the animator to produce Float values and the other kinds
                // expect Integer; a mismatch throws ClassCastException.
                float alpha = (float) valueAnimator.getAnimatedValue();
                holder.view.setAlpha(alpha);
                break;
            
            case 1:
                
                float scale = (float) valueAnimator.getAnimatedValue();
                View scaleView = holder.view;
                // Both axes get the same value, so the view scales without distortion.
                scaleView.setScaleX(scale);
                scaleView.setScaleY(scale);
                break;
            
            case 2:
                
                int offset = (int) valueAnimator.getAnimatedValue();
                holder.view.setTranslationY(offset);
                break;
            
            default:
                
                int offset2 = (int) valueAnimator.getAnimatedValue();
                holder.view.setTranslationY(offset2);
                break;
            
        }
        
    }
    
}
