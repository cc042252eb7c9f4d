package com.milalio.molikabao.entity.event;

/**
 * Answer of the SMS jump address request; no field of it is read.
 */
public class SmsJump {
}
