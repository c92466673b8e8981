package modifiers;

import com.syvazo.taichi.animation.Particle;

/**
 * Changes a particle as it ages (fade, scale, ...): called on every update, after the particle's
 * position and rotation are set.
 */
public interface ParticleModifier {

    /**
     * @param particle the particle to change
     * @param milliseconds time since the particle started
     */
    void apply(Particle particle, long milliseconds);
}
