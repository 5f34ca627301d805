package com.custom.tagGroup;

/**
 * One tag of a TagListView: its text, a group the caller keeps with it, and whether it is checked.
 */
public class Tag {
    private String title;
    private String group;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
