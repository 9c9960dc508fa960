// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    public void pushPose() { stack.push(new Matrix4f(stack.peek())); }

    public void popPose() { stack.pop(); }

    public void scale(float x, float y, float z) { stack.peek().scale(x, y, z); }

    /**
     * This Pose lacks the normal matrix that Blaze3D's Pose also holds.
     */
    public Pose last() { return new Pose(stack.peek()); }

    public record Pose(Matrix4f pose) {}
}
