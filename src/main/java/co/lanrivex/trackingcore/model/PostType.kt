package co.lanrivex.trackingcore.model

/**
 * The kinds of report a worker posts; postType is the name stored on the post.
 */
enum class PostType(val postType: String) {
    ROADBLOCK("roadblock"),
    MATERIAL("material"),
    SAFETY("safety");

    companion object {
        fun fromName(name: String?): PostType? = values().firstOrNull { it.postType.equals(name, ignoreCase = true) }
    }
}
