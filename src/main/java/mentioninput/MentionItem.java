package mentioninput;

import com.syvazo.taichi.views.mentionEdit.MentionSpan;

/**
 * Something that can be inserted as a mention: the text shown, its info and its colour.
 */
public interface MentionItem {
    CharSequence getText3();

    MentionSpan.MentionInfo getInfo();

    int getColor();
}
