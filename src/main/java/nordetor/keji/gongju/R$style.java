package nordetor.keji.gongju;

public final class R$style {

    /**
     * The theme ID must match the packaged resource table.
     */
    public static int Theme_NordeTorTools = 2131624204;

    private R$style() {
    }
}
