/*
 * A View that draws every particle in its shared list on each frame, in list order, so later
 * particles paint on top.
 */
package com.syvazo.taichi.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

class ParticleField extends View {
    public ArrayList<Particle> particles;

    public ParticleField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Locks the list so code that changes it under the same lock can't do so mid-loop;
        // particles must be set before the first draw.
        synchronized (particles) {
            for (int i = 0; i < particles.size(); i++) {
                Particle particle = particles.get(i);
                particle.draw(canvas);
            }
        }
    }

    public ParticleField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
