// Stand-in for Compose's DrawContext: the params' canvas and size, and the transform that moves that canvas.
package unnamed;

public final class DrawContextState {
    public final DrawState params;
    public final DrawHandle transform = new DrawHandle(null, this);

    public DrawContextState(DrawState params) {
        this.params = params;
    }

    public DrawCanvas getCanvas() {
        return params.canvas;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}
