// Stand-in for net.minecraft.network.chat.CommonComponents (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_237098_ = Component.m_237119_();
    public static final Component f_130653_ = Component.m_237115_("options.on");
    public static final Component f_130654_ = Component.m_237115_("options.off");
    public static final Component f_130655_ = Component.m_237115_("gui.done");
    public static final Component f_130656_ = Component.m_237115_("gui.cancel");
    public static final Component f_178388_ = Component.m_237113_("\n");
    public static final Component f_178389_ = Component.m_237113_(". ");

    public static MutableComponent m_264333_() {
        return Component.m_237113_(" ");
    }

    public static Component m_130666_(boolean value) {
        return value ? f_130653_ : f_130654_;
    }

    public static MutableComponent m_130663_(Component caption, boolean value) {
        return Component.m_237110_(value ? "options.on.composed" : "options.off.composed", caption);
    }

    public static MutableComponent m_178396_(Component... parts) {
        MutableComponent result = Component.m_237119_();
        for (int i = 0; i < parts.length; i++) {
            result.m_7220_(parts[i]);
            if (i != parts.length - 1) {
                result.m_7220_(f_178389_);
            }
        }
        return result;
    }

    public static MutableComponent m_267603_(Component... parts) {
        return m_178396_(parts);
    }
}
