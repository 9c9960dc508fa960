// Stand-in for Blaze3D's MeshData: what the mesh shows.
package com.mojang.blaze3d.vertex;

public record MeshData(String shape) {}
