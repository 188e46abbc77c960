/*
 * Empty marker type that carries no data; the tests post it on EventBus.
 */
package com.solneto.xbqcore.bean;

public class OrderEvent {
}
