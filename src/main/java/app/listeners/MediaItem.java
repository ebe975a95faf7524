package app.listeners;

public class MediaItem {
    public String name;
    public String path;
    /**
     * Boxed, so it may be null.
     */
    public Boolean selected;
    public void setName(String name) {
        this.name = name;
    }
}
