// Stand-in for DefaultVertexFormat (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /**
     * Formats carry only a name, not the game's vertex element lists.
     */
    public static final VertexFormat f_85811_ = new VertexFormat("BLOCK");
    public static final VertexFormat f_85812_ = new VertexFormat("NEW_ENTITY");
    public static final VertexFormat f_85814_ = new VertexFormat("POSITION");
    public static final VertexFormat f_85815_ = new VertexFormat("POSITION_COLOR");
    public static final VertexFormat f_85817_ = new VertexFormat("POSITION_TEX");
    public static final VertexFormat f_85818_ = new VertexFormat("POSITION_TEX_COLOR");
    public static final VertexFormat f_166851_ = new VertexFormat("POSITION_COLOR_NORMAL");
}
