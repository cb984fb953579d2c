/*
 * Fabric initializer that hands forty collections to Thematic, creating one fresh instance of each
 * in the fixed order written in onInitialize. Each collection import above feeds exactly one
 * addCollection call, so adding a collection takes both an import and a call here, and deleting a
 * call leaves that class unregistered by this initializer. No state is kept and nothing else runs.
 */
package bond.thematic.mod.collections;

import bond.thematic.mod.Thematic;
import bond.thematic.mod.collections.arkham.Arkham;
import bond.thematic.mod.collections.arrowrogues.ArrowRogues;
import bond.thematic.mod.collections.avengers.Avengers;
import bond.thematic.mod.collections.batfamily.Batfamily;
import bond.thematic.mod.collections.brotherhood.Brotherhood;
import bond.thematic.mod.collections.cosmicthreats.CosmicThreats;
import bond.thematic.mod.collections.dcextended.DCExtended;
import bond.thematic.mod.collections.dkmetal.DKMetal;
import bond.thematic.mod.collections.fantastic4.Fantastic4;
import bond.thematic.mod.collections.flashrogues.FlashRogues;
import bond.thematic.mod.collections.glcorps.GLCorps;
import bond.thematic.mod.collections.guardians.Guardians;
import bond.thematic.mod.collections.horror.Horror;
import bond.thematic.mod.collections.invincible_universe.InvincibleUniverse;
import bond.thematic.mod.collections.jl.JL1;
import bond.thematic.mod.collections.jldark.JLDark;
import bond.thematic.mod.collections.jlinternational.JLI;
import bond.thematic.mod.collections.justice_society.JSA;
import bond.thematic.mod.collections.lanterncorps.LanternCorps;
import bond.thematic.mod.collections.lod.LOD;
import bond.thematic.mod.collections.marvelextended.MarvelExtended;
import bond.thematic.mod.collections.marvelvillains.MarvelVillains;
import bond.thematic.mod.collections.midnight_sons.MidnightSons;
import bond.thematic.mod.collections.mischeroes.MiscHeroes;
import bond.thematic.mod.collections.mortalkombat.MortalKombat;
import bond.thematic.mod.collections.seven.Seven;
import bond.thematic.mod.collections.shazamily.Shazamily;
import bond.thematic.mod.collections.spiderverse.Spiderverse;
import bond.thematic.mod.collections.star_wars_dark.StarWarsDark;
import bond.thematic.mod.collections.star_wars_light.StarWarsLight;
import bond.thematic.mod.collections.starters.Starters;
import bond.thematic.mod.collections.suicidesquad.SuicideSquad;
import bond.thematic.mod.collections.supermanrogues.SupermanRogues;
import bond.thematic.mod.collections.teamarrow.TeamArrow;
import bond.thematic.mod.collections.teentitans.TeenTitans;
import bond.thematic.mod.collections.thewalkingdead.TheWalkingDead;
import bond.thematic.mod.collections.thunderbolts.Thunderbolts;
import bond.thematic.mod.collections.videogameicons.VideoGameIcons;
import bond.thematic.mod.collections.x_force.XForce;
import bond.thematic.mod.collections.xmen.XMen;

import net.fabricmc.api.ModInitializer;

public class Collections implements ModInitializer {
    @Override
    public void onInitialize() {
        // Each line builds its collection right before passing it on, so a constructor that throws
        // ends onInitialize at that line and every collection listed after it is never added.
        Thematic.addCollection(new JL1());
        Thematic.addCollection(new JLI());
        Thematic.addCollection(new JLDark());
        Thematic.addCollection(new JSA());
        Thematic.addCollection(new GLCorps());
        Thematic.addCollection(new TeenTitans());
        Thematic.addCollection(new Batfamily());
        Thematic.addCollection(new TeamArrow());
        Thematic.addCollection(new Shazamily());
        Thematic.addCollection(new LOD());
        Thematic.addCollection(new Arkham());
        Thematic.addCollection(new SupermanRogues());
        Thematic.addCollection(new SuicideSquad());
        Thematic.addCollection(new FlashRogues());
        Thematic.addCollection(new ArrowRogues());
        Thematic.addCollection(new LanternCorps());
        Thematic.addCollection(new DCExtended());
        Thematic.addCollection(new CosmicThreats());
        Thematic.addCollection(new DKMetal());
        // The calls are plain statements with no checks, so nothing here stops the same collection
        // class from being listed twice, which would build and pass two separate instances.
        Thematic.addCollection(new Avengers());
        Thematic.addCollection(new XMen());
        Thematic.addCollection(new XForce());
        Thematic.addCollection(new Fantastic4());
        Thematic.addCollection(new Spiderverse());
        Thematic.addCollection(new MidnightSons());
        Thematic.addCollection(new Guardians());
        Thematic.addCollection(new MarvelExtended());
        Thematic.addCollection(new Thunderbolts());
        Thematic.addCollection(new MarvelVillains());
        Thematic.addCollection(new Brotherhood());
        Thematic.addCollection(new InvincibleUniverse());
        Thematic.addCollection(new Seven());
        Thematic.addCollection(new MiscHeroes());
        Thematic.addCollection(new StarWarsLight());
        Thematic.addCollection(new StarWarsDark());
        Thematic.addCollection(new MortalKombat());
        Thematic.addCollection(new VideoGameIcons());
        Thematic.addCollection(new Horror());
        Thematic.addCollection(new TheWalkingDead());
        // Last call in the method; a collection appended below it is built and added after all
        // forty existing ones.
        Thematic.addCollection(new Starters());
    }
}
