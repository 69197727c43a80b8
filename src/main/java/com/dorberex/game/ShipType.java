/*
 * Fifteen ship kinds, three sizes per five races; ShipData's numbering uses another order.
 */
package com.dorberex.game;

enum ShipType
{
    allianceSmall,
    allianceMedium,
    allianceLarge,
    rebelSmall,
    rebelMedium,
    rebelLarge,
    tribeSmall,
    tribeMedium,
    tribeLarge,
    swarmSmall,
    swarmMedium,
    swarmLarge,
    federationSmall,
    federationMedium,
    federationLarge

}
