package belrilor.biewang.sport.model;

/**
 * Someone to chat with. username is the chat id: a user id or a chat group id, as text.
 */
public final class ChatContact extends BaseEntity {

    public String username;
    public String nickname;
    public String avatar;

    public ChatContact() {
    }

    public ChatContact(String username, String nickname, String avatar) {
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
