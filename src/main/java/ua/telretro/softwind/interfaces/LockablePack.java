/*
 * Declares one method that takes a boolean lock state.
 */
package ua.telretro.softwind.interfaces;

public interface LockablePack {

    void sw$lock(boolean isLock);

}
