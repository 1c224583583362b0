package com.zenvafen.ice.ads

/** 接受七个参数的函数类型。 */
interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
