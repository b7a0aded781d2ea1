/*
 * Holds three integer identifiers as public, non-final static fields in a class that cannot be
 * instantiated.
 */
package androidx.fragment;

public final class R$id {
    public static int fragment_container_view_tag = 0x7f080063;
    public static int special_effects_controller_view_tag = 0x7f0800a0;
    public static int visible_removing_fragment_view_tag = 0x7f0800c8;

    private R$id() {
    }
}
