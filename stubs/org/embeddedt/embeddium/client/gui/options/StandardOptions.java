// Stand-in for the Embeddium API (org.embeddedt.embeddium): plain, not the mod's code.
package org.embeddedt.embeddium.client.gui.options;

public class StandardOptions {
    public static class Group {
        public static final OptionIdentifier<Void> RENDERING = OptionIdentifier.create("minecraft", "rendering");
        public static final OptionIdentifier<Void> WINDOW = OptionIdentifier.create("minecraft", "window");
        public static final OptionIdentifier<Void> INDICATORS = OptionIdentifier.create("minecraft", "indicators");
        public static final OptionIdentifier<Void> GRAPHICS = OptionIdentifier.create("minecraft", "graphics");
        public static final OptionIdentifier<Void> MIPMAPS = OptionIdentifier.create("minecraft", "mipmaps");
        public static final OptionIdentifier<Void> DETAILS = OptionIdentifier.create("minecraft", "details");
    }

    public static class Pages {
        public static final OptionIdentifier<Void> GENERAL = OptionIdentifier.create("embeddium", "general");
        public static final OptionIdentifier<Void> QUALITY = OptionIdentifier.create("embeddium", "quality");
        public static final OptionIdentifier<Void> PERFORMANCE = OptionIdentifier.create("embeddium", "performance");
        public static final OptionIdentifier<Void> ADVANCED = OptionIdentifier.create("embeddium", "advanced");
    }
}
