package com.daltadex.scf;

/* IVideoRender is the base for video renderer implementation */

public abstract class IVideoRender {

    public long viewHandle = 0L;
    /**
     * Starts null and is never allocated in this class; render receives its frame through its
     * buffer argument instead.
     */
    public int[] frameBuffer = null;
    public boolean isPresenter = false;
    public int trackType;

    /*Internal methods*/
    public IVideoRender(int trackType) {
        // trackType has no default and is set only here, so every subclass must pass it to super.
        this.trackType = trackType;
    }


        /**
        * Presentation video will be launched in it's own initialized surface, while regular video will be rendered based on CoreFramework location id.
        * The RenderWidth, RenderHeight is calculated in core according to various factors (static layout, screen orientation) and provided here for construction purpose.
        * @param RenderWidth in case the UI wants to construct it's own rendering surface.
        * @param RenderHeight in case the UI wants to construct it's own rendering surface.
        * @param buffer Buffer to render ARGB format
        */
    public void render(int RenderWidth, int RenderHeight, int[] buffer) {}
}
