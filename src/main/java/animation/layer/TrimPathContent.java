/*
 * Holds the start, end and offset animations of a trim path and relays their update notifications
 * to listeners. The constructor builds the three animations, registers each with the layer so it
 * advances, and subscribes this object to all three. Any change to any of them reaches
 * onValueChanged, which calls every listener added through addContent in insertion order. A
 * listener added after an update only hears later updates.
 */
package animation.layer;

import animation.AnimationListener;
import layer.Layer;
import shape.TrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Content is implemented with an empty resolveContents, so this object never links to sibling
 * contents itself.
 */
public class TrimPathContent implements Content, AnimationListener.UpdateListener {

    private final boolean hidden;
    private final List<AnimationListener.UpdateListener> contents = new ArrayList<>();
    private final TrimPath.Type type;
    private final AnimationListener<?, Float> startAnimation;
    private final AnimationListener<?, Float> endAnimation;
    private final AnimationListener<?, Float> offsetAnimation;

    public TrimPathContent(Layer layer, TrimPath trimPath) {
        trimPath.getName();
        hidden = trimPath.isHidden();
        type = trimPath.getType();
        startAnimation = trimPath.getStart().createAnimation();
        endAnimation = trimPath.getEnd().createAnimation();
        offsetAnimation = trimPath.getOffset().createAnimation();

        // Register the animations so they update.
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);

        // Add listeners to the animations so we are notified of updates.
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    /**
     * One notification per changed animation: a frame that moves start, end and offset calls each
     * listener three times.
     */
    @Override
    public void onValueChanged() {
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).onValueChanged();
        }
    }

    @Override
    public void resolveContents(List<Content> contentsBefore, List<Content> contentsAfter) {

    }

    /**
     * Package-private, so only classes in this package can subscribe to trim changes.
     */
    void addContent(AnimationListener.UpdateListener listener) {
        contents.add(listener);
    }

    public AnimationListener<?, Float> getEnd() {
        return endAnimation;
    }

    public AnimationListener<?, Float> getOffset() {
        return offsetAnimation;
    }

    public AnimationListener<?, Float> getStart() {
        return startAnimation;
    }

    TrimPath.Type getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }
}
