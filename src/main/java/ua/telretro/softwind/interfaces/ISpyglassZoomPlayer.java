/*
 * Declares a scroll hook that takes a double and a float zoom setter.
 */
package ua.telretro.softwind.interfaces;

public interface ISpyglassZoomPlayer {

    void sw$onMouseScrolled(double pScrollY);

    void sw$setZoom(float value);

}
