// Stand-in for Options (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.packs.repository.PackRepository;

public class Options {
    public boolean f_92062_;
    public boolean f_92063_;
    public boolean f_92083_ = true;
    public List<String> f_92117_ = new ArrayList<>();
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement");
    private CameraType cameraType = CameraType.FIRST_PERSON;
    /**
     * None of these options has a value set, so set stores any value unchecked, while the game's
     * options carry ranges or fixed lists of values.
     */
    private final OptionInstance<AttackIndicatorStatus> attackIndicator = new OptionInstance<>("options.attackIndicator", AttackIndicatorStatus.CROSSHAIR);
    private final OptionInstance<Double> gamma = new OptionInstance<>("options.gamma", 0.5D);
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>("options.renderDistance", 12);
    private final OptionInstance<Boolean> operatorItemsTab = new OptionInstance<>("options.operatorItemsTab", false);
    private final OptionInstance<Double> sensitivity = new OptionInstance<>("options.sensitivity", 0.5D);
    private final OptionInstance<Boolean> bobView = new OptionInstance<>("options.viewBobbing", true);
    private final OptionInstance<Integer> mipmapLevels = new OptionInstance<>("options.mipmapLevels", 4);
    private final OptionInstance<Integer> guiScale = new OptionInstance<>("options.guiScale", 0);
    private final OptionInstance<Double> textBackgroundOpacity = new OptionInstance<>("options.accessibility.text_background_opacity", 0.5D);
    private int saveCount;

    public Options() {}

    public CameraType m_92176_() { return this.cameraType; }
    public CameraType getCameraType() { return m_92176_(); }
    public void setCameraType(CameraType type) { this.cameraType = type; }
    public void m_92157_(CameraType type) { this.setCameraType(type); }

    public OptionInstance<AttackIndicatorStatus> m_232120_() { return attackIndicator; }
    public OptionInstance<Double> m_231927_() { return gamma; }
    public OptionInstance<Integer> m_231984_() { return renderDistance; }
    public int m_193772_() { return renderDistance.m_231551_(); }
    public OptionInstance<Boolean> m_257871_() { return operatorItemsTab; }
    public OptionInstance<Double> m_231964_() { return sensitivity; }
    public OptionInstance<Boolean> m_231830_() { return bobView; }
    public OptionInstance<Integer> mipmapLevels() { return mipmapLevels; }
    public OptionInstance<Integer> guiScale() { return guiScale; }

    /**
     * Ignores defaultOpacity, which the game uses in place of this option when backgrounds are for
     * chat only; 0.5 gives int 127, shifted to 0x7F000000.
     */
    public int m_92170_(float defaultOpacity) { return (int) (textBackgroundOpacity.m_231551_() * 255.0D) << 24 & 0xFF000000; }

    /**
     * Only counts calls, whereas the game's save writes the options file to disk.
     */
    public void m_92169_() { saveCount++; }
    public int saveCount() { return saveCount; }

    public void m_274546_(PackRepository repository) {
        this.f_92117_ = new ArrayList<>(repository.m_10523_());
        this.m_92169_();
    }
}
