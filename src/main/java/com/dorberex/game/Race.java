/*
 * The five races that ship data and the multiplier tables switch on.
 */
package com.dorberex.game;

enum Race {Alliance, Rebel, Tribe, Swarm, Federation}
