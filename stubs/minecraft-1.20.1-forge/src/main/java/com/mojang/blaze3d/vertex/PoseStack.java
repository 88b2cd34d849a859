// Stand-in, Minecraft 1.20.1: matrix stack; the transforms are not computed.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void m_85836_() {}
    public void m_85849_() {}
    public void m_85841_(float x, float y, float z) {}
    public void m_85837_(double x, double y, double z) {}
    public void m_252880_(float x, float y, float z) {}
}
