/*
 * Declares five upgrade kinds as enum constants.
 */
package com.dorberex.game;

enum UpgradeType {
	weapon, shield, energy, sensor, engine
}
