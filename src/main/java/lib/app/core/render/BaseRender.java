package lib.app.core.render;

/**
 * A row of a render adapter: binds the data at an adapter position to its view holder.
 */
public abstract class BaseRender {

    public abstract void bind(int pos);
}
