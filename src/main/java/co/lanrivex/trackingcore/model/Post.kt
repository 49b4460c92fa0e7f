package co.lanrivex.trackingcore.model

/**
 * Uppercasing lets lowercase API strings match constant names; throws if type is null or no
 * constant matches.
 */
val Post.type: PostType
    get() = PostType.valueOf(this.type!!.toUpperCase())

/**
 * Throws if trade is null.
 */
val Post.userTrade: TradeType
    get() = TradeType.fromApiName(this.trade!!)
